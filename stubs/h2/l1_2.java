/* Stand-in for the shrunk name of Compose ui's SubcomposeMeasureScope: G is subcompose(slotId, content). */
package h2;

public interface l1_2 extends o0_2 {
  java.util.List G(Object slotId, w9.e_2 content);
}
