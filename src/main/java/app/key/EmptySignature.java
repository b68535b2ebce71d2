package app.key;

import java.security.MessageDigest;

import app.option.Key;

/**
 * Utility class for when no signature data exists.
 */
public final class EmptySignature implements Key {
  private static final EmptySignature EMPTY_KEY = new EmptySignature();

  private EmptySignature() {
  }

  public static EmptySignature obtain() {
    return EMPTY_KEY;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
