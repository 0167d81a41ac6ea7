// Stand-in for Compose foundation's lazy-layout prefetch handle under a made-up name: a plain value (nothing is prefetched here).
package lazy.layout;

public final class PrefetchRequest {
}
