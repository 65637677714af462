package ru.almeto.common.components;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int link = 2130969510;

    public static final int linkX = 2130969511;

    public static final int s_back = 2130969820;

    public static final int s_button = 2130969821;

    public static final int s_category = 2130969822;

    public static final int s_combo_box = 2130969823;

    public static final int s_description = 2130969824;

    public static final int s_dialog = 2130969825;

    public static final int s_fa_icon = 2130969826;

    public static final int s_header = 2130969827;

    public static final int s_icon = 2130969828;

    public static final int s_spinner_item = 2130969829;

    public static final int s_text_appearance_category = 2130969830;

    public static final int s_text_appearance_extra_large = 2130969831;

    public static final int s_text_appearance_large = 2130969832;

    public static final int s_text_appearance_small = 2130969833;

    public static final int s_title = 2130969834;

    public static final int v_edit_field = 2130970210;

    public static final int v_edit_field_button = 2130970211;

    public static final int v_edit_field_check_box = 2130970212;

    public static final int v_edit_field_edit_text = 2130970213;

    public static final int v_edit_field_label = 2130970214;

    public static final int webLink = 2130970237;

    public static final int webLinkX = 2130970238;

    private attr() {
    }
  }

  public static final class dimen {
    public static final int policy_height = 2131166671;

    public static final int policy_width = 2131166672;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int ic_launcher = 2131231367;

    public static final int waiting = 2131231802;

    private drawable() {
    }
  }

  public static final class id {
    public static final int bt_Policy = 2131361959;

    public static final int cd_fl_Dialog = 2131361997;

    public static final int csef_et_Text = 2131362050;

    public static final int iv_Image = 2131362433;

    public static final int rb_Rate = 2131362686;

    public static final int tv_Text = 2131362914;

    public static final int wv_Policy = 2131362964;

    private id() {
    }
  }

  public static final class layout {
    public static final int custom_dlg = 2131558437;

    public static final int material_policy = 2131558600;

    public static final int policy = 2131558673;

    public static final int simple_edit_form = 2131558701;

    public static final int simple_rate_form = 2131558702;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 2132017202;

    public static final int c_app_path = 2132017219;

    public static final int key_first_open = 2132017583;

    public static final int key_first_open_sent = 2132017584;

    public static final int key_policy = 2132017585;

    public static final int key_terms_and_conditions = 2132017586;

    public static final int rate_text = 2132017812;

    public static final int rate_title = 2132017813;

    public static final int s_privacy_policy = 2132017816;

    public static final int s_update = 2132017818;

    private string() {
    }
  }

  public static final class styleable {
    public static final int LinkPreferenceX_android_summary = 0x00000001;

    public static final int LinkPreferenceX_android_title = 0x00000000;

    public static final int LinkPreferenceX_linkX = 0x00000002;

    public static final int LinkPreferenceX_webLinkX = 0x00000003;

    public static final int LinkPreference_android_summary = 0x00000001;

    public static final int LinkPreference_android_title = 0x00000000;

    public static final int LinkPreference_link = 0x00000002;

    public static final int LinkPreference_webLink = 0x00000003;

    public static final int[] LinkPreference = {
      16843233, 16843241, 2130969510, 2130970237
    };

    public static final int[] LinkPreferenceX = {
      16843233, 16843241, 2130969511, 2130970238
    };

    private styleable() {
    }
  }
}
