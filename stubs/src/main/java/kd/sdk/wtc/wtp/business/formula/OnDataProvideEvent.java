// Stand-in of the platform: the request for one formula item value; a plug-in sets the result.
package kd.sdk.wtc.wtp.business.formula;

import java.util.Map;

public class OnDataProvideEvent {

    private final String dataProviderKey;

    private final Map<String, Object> paramMap;

    private Object result;

    public OnDataProvideEvent(String dataProviderKey, Map<String, Object> paramMap) {
        this.dataProviderKey = dataProviderKey;
        this.paramMap = paramMap;
    }

    public String getDataProviderKey() {
        return dataProviderKey;
    }

    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
