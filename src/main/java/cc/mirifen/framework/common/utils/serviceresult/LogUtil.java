package cc.mirifen.framework.common.utils.serviceresult;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;
import org.springframework.stereotype.Component;

/**
 * Marker, pattern and argument for writing an operation record to the application log.
 */
@Component
public class LogUtil {

    /**
     * A single shared marker, so log configuration can filter operation records by it.
     */
    private static final Marker QUERY_MARKER = MarkerFactory.getMarker("QUERY");

    public Marker getQueryMarker() {
        return QUERY_MARKER;
    }

    /**
     * There is one placeholder, so the content goes in as a single argument.
     */
    public String getColumn4() {
        return "{}";
    }

    public String setLoggerContent(String content) {
        return content;
    }
}
