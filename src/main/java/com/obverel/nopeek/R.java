package com.obverel.nopeek;

public final class R {
  private R() {}

  public static final class drawable {
    public static int icon = 2131165298;

    private drawable() {}
  }

  public static final class string {
    public static int app_name = 2131755036;

    private string() {}
  }
}
