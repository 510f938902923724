// Stand-in for Glide's RequestOptions: carries the transformation applied after decoding.
package x1;

import C4.CoverTransformation;

public class ImageRequestOptions {
    public CoverTransformation transformation;

    public ImageRequestOptions transform(CoverTransformation transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }
}
