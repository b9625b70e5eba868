package com.rentania.japaneseconversation;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
}
