// Stand-in for an androidx.activity value under a made-up name that SuspendBlock's case 8 runs a coroutine scope's block over (androidx.lifecycle.p_2 kind 11): a plain value.
package app.belverix;

public final class Point {}
