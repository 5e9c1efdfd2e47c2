/*
 * Serializable business object with only a serialization version declared.
 */
package cc.mirifen.sys.entity.bo;

import java.io.Serializable;

public class ResourceEntityBO implements Serializable {

    private static final long serialVersionUID = 1L;
}
