package ru.almeto.concurrentadmodule.petalads;

public final class R {

   private R() {
   }

   public static final class color {
      public static final int black = 2131099681;
      public static final int purple_200 = 2131100815;
      public static final int purple_500 = 2131100816;
      public static final int purple_700 = 2131100817;
      public static final int teal_200 = 2131100830;
      public static final int teal_700 = 2131100831;
      public static final int white = 2131100838;

      private color() {
      }
   }

   public static final class drawable {
      public static final int ic_launcher_background = 2131231368;
      public static final int ic_launcher_foreground = 2131231369;

      private drawable() {
      }
   }

   public static final class mipmap {
      public static final int ic_launcher = 2131755008;
      public static final int ic_launcher_round = 2131755009;

      private mipmap() {
      }
   }

   public static final class string {
      public static final int app_name = 2132017202;

      private string() {
      }
   }

   public static final class style {
      public static final int Theme_Workspace = 2132083730;

      private style() {
      }
   }
}
