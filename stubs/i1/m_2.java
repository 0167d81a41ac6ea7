/* Stand-in for the shrunk name of the Compose runtime's SnapshotIdSet (a snapshot's invalid ids): a plain value. */
package i1;

public final class m_2 {}
