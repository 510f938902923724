// Stand-in for Glide's obfuscated DataFetcher.
package com.bumptech.glide.load.data;

public interface e_2 {
}
