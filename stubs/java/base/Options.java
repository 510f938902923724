// Stand-in for Glide's load Options.
package base;

public final class Options {
}
