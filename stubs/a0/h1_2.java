/* Stand-in for a shrunk merged lambda class of Function0s: the composition locals' defaults (no value is provided by default), and kind 2, CryptoUtils' curve, the P-256 (secp256r1) parameters. */
package a0;

public final class h1_2 implements kotlin.jvm.functions.Function0<Object> {
  private final int kind;

  public h1_2(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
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
