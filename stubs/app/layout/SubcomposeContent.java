/* Stand-in for Compose foundation's BoxWithConstraints subcomposed content (made-up name): composes the content with the box's scope. */
package app.layout;

public final class SubcomposeContent implements w9.e_2 {
  public final g1.d_2 content;
  public final androidx.compose.foundation.layout.c_2 scope;

  public SubcomposeContent(int kind, g1.d_2 content, androidx.compose.foundation.layout.c_2 scope) {
    this.content = content;
    this.scope = scope;
  }

  @Override
  public Object f(Object composer, Object changed) {
    return content.c(scope, composer, 0);
  }
}
