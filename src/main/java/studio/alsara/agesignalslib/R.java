package studio.alsara.agesignalslib;

public final class R {
  private R() {}
}
