// Stand-in for Play services' ApiException: carries a Status.
package apierrors;

import com.google.android.gms.common.api.Status;

public class ServiceException extends Exception {
    public final Status status;

    public ServiceException(Status status) {
        super(status.statusCode + ": ");
        this.status = status;
    }
}
