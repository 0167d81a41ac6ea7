/* Stand-in for androidx.work's generated Room database: a plain value (no work runs here). */
package androidx.work.impl;

public final class WorkDatabase_Impl {}
