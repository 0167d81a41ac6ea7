/* Stand-in for a shrunk merged lambda class of Function0s: the composition locals' defaults (no value is provided by default), kind 2, CryptoUtils' curve, the P-256 (secp256r1) parameters, and kind 11, a click that does nothing (a scrim's, a menu's section header). */
package a0;

public final class h1_2 implements w9.a_2 {
  private final int kind;

  public h1_2(int kind) {
    this.kind = kind;
  }

  @Override
  public Object a() {
    if (kind != 2) {
      return null;
    }
    try {
      java.security.AlgorithmParameters parameters = java.security.AlgorithmParameters.getInstance("EC");
      parameters.init(new java.security.spec.ECGenParameterSpec("secp256r1"));
      return parameters.getParameterSpec(java.security.spec.ECParameterSpec.class);
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
