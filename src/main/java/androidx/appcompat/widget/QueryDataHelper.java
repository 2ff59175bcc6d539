package androidx.appcompat.widget;

import com.srain.cube.request.RequestBase;
import com.srain.cube.request.RequestData;

/**
 * The app's request helper (callers: the gift panels, the VIP and PPV purchase dialogs, the
 * call-charge sheet, PayerMax, the chat presenter): adds two query parameters to the request and
 * hands back its request data (for the URL).
 */
public final class QueryDataHelper {
    private QueryDataHelper() {
    }

    public static RequestData addQueryData(RequestBase<?, ?> request, String key1, Object value1, String key2,
            Object value2) {
        RequestData requestData = request.getRequestData();
        requestData.addQueryData(key1, value1);
        requestData.addQueryData(key2, value2);
        return requestData;
    }
}
