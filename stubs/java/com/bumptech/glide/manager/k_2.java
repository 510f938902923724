// Stand-in for Glide's obfuscated RequestManagerFragment.
package com.bumptech.glide.manager;

public class k_2 {
}
