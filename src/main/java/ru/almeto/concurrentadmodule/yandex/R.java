package ru.almeto.concurrentadmodule.yandex;

public final class R {
   private R() {
   }
}
