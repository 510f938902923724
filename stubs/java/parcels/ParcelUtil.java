// Stand-in for Play services' parcel helper; marker is its static flag.
package parcels;

public final class ParcelUtil {
    public static int marker;
}
