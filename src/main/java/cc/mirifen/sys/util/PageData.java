/*
 * Contract for fetching a list of items from a parameter map.
 */
package cc.mirifen.sys.util;

import java.util.List;
import java.util.Map;

public interface PageData<T> {
    public List<T> getData(Map<String,Object> params);
}
