package ru.almeto.concurrentadmodule.mytarget;

public final class R {
   private R() {
   }
}
