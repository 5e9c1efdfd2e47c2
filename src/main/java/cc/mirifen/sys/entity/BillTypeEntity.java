/*
 * Serializable type whose only declared member is its serialization version.
 */
package cc.mirifen.sys.entity;

import java.io.Serializable;

public class BillTypeEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
