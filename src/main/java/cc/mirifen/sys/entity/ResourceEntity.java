/*
 * Serializable entity holding nothing yet except its serialization version id.
 */
package cc.mirifen.sys.entity;

import java.io.Serializable;

public class ResourceEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
