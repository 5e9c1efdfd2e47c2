package cc.mirifen.framework.common.vo;

import java.io.Serializable;

/**
 * Request and answer body of ExportApi.
 */
public class ExportVo<T> implements Serializable {

    /**
     * A fixed serial version keeps serialized copies readable after the class changes.
     */
    private static final long serialVersionUID = 1L;
}
