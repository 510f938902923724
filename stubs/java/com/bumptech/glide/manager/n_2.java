// Stand-in for Glide's obfuscated RequestManagerTreeNode.
package com.bumptech.glide.manager;

public interface n_2 {
}
