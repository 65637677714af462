package ru.almeto.common;

public final class R {
  private R() {
  }

  public static final class drawable {
	public static final int ic_launcher = 2131231367;

    private drawable() {
    }
  }

  public static final class string {
	 public static final int analytics = 2132017198;
	public static final int rate_title = 2132017813;
	public static final int rate_text = 2132017812;
	public static final int consent_message = 2132017253;
	public static final int consent_optional = 2132017254;
	public static final int consent_dialog_title = 2132017252;
	public static final int advertising = 2132017195;
	public static final int contact_information = 2132017255;
	public static final int privacy_policy_url = 2132017808;
	public static final int terms_and_conditions_url = 2132017834;
	public static final int privacy_policy_hyperlink = 2132017807;
	public static final int c_app_path = 2132017219;
	public static final int email_ar = 2132017265;
	public static final int privacy_settings = 2132017809;
	public static final int s_update = 2132017818;
	public static final int s_privacy_policy = 2132017816;
	public static final int s_terms_and_conditions = 2132017817;
	public static final int on = 2132017744;
	public static final int off = 2132017742;

    private string() {
    }
  }

  public static final class layout {
	public static final int simple_rate_form = 2131558702;
	public static final int fragment_consent_dialog = 2131558463;

    private layout() {
    }
  }

  public static final class dimen {
	 public static final int small_offset = 2131166682;
	public static final int large_offset = 2131165673;
	public static final int normal_offset = 2131166651;

    private dimen() {
    }
  }

  public static final class id {
    public static final int rb_Rate = 2131362686;
	public static final int tv_Text = 2131362914;
	public static final int iv_Image = 2131362433;
	public static final int cd_analytics = 2131361995;
	public static final int cd_message = 2131361998;
	public static final int cd_content = 2131361996;
	public static final int cd_advertising = 2131361994;
	public static final int cd_policy = 2131362000;
	public static final int cd_optional = 2131361999;

    private id() {
    }
  }
}
