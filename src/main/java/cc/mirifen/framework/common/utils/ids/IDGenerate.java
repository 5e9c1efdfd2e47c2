package cc.mirifen.framework.common.utils.ids;

import java.util.UUID;

public class IDGenerate {

    /**
     * A value no other call gives.
     */
    public static String getUniqueID() {
        // Gives 32 lowercase hex characters: a random UUID with its four dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
