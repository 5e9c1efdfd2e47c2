/*
 * Applies the application's LogInfoAspect to a Logback logger through an AspectJ proxy and records
 * the events that reach the logger in a list appender. A call with only a message is expected to
 * pass through unchanged. Each argument of a parameterized call is expected to arrive as JSON: the
 * string gains quotes, while the number and the list look as before.
 */
package cc.mirifen.sys.util;

import cc.mirifen.sys.application;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.aop.aspectj.annotation.AspectJProxyFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(classes = application.class)
class LogInfoAspectTest {

    @Autowired
    private LogInfoAspect aspect;

    @Test
    void infoParametersReachTheLoggerAsJsonAndTheMessageAsItIs() {
        Logger target = (Logger) LoggerFactory.getLogger("LogInfoAspectTest");
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        // A ListAppender records nothing until it is started.
        appender.start();
        target.addAppender(appender);
        AspectJProxyFactory factory = new AspectJProxyFactory(target);
        factory.addAspect(aspect);
        org.slf4j.Logger logger = factory.getProxy();

        logger.info("plain");
        logger.info("{} {} {}", "bolt", 2, Arrays.asList(3));

        assertEquals("plain", appender.list.get(0).getFormattedMessage());
        assertEquals("\"bolt\" 2 [3]", appender.list.get(1).getFormattedMessage());
    }
}
