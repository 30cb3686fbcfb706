// Stand-in of the platform: the extension point that cleans one kind of data linked to discarded attendance files.
package kd.sdk.wtc.wtp.business.attfile;

import java.util.List;
import java.util.Map;

public interface IAttFileDiscardExpandService {

    /** The result per category (success, fail): file boid to message. */
    Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds);
}
