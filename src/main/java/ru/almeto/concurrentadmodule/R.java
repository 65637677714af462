package ru.almeto.concurrentadmodule;

public final class R {
  private R() {
  }

  public static final class integer {
    public static final int mytarget_banner_id = 2131427415;

    public static final int mytarget_reward_ad_id = 2131427416;

    private integer() {
    }
  }

  public static final class string {
    public static final int admob_banner_id = 2132017190;

    public static final int admob_native_ad_id = 2132017191;

    public static final int admob_reward_ad_id = 2132017192;

    public static final int petalads_banner_id = 2132017799;

    public static final int petalads_reward_ad_id = 2132017800;

    public static final int yandex_banner_id = 2132017872;

    public static final int yandex_native_ad_id = 2132017877;

    public static final int yandex_reward_ad_id = 2132017878;

    private string() {
    }
  }
}
