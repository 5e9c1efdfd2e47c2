/*
 * The container passes its context to this component, which stores it in a static field so that
 * static getBean calls can fetch beans by type; a call made before that happens finds the field
 * null and throws.
 */
package cc.mirifen.framework.core.common;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Gives code outside the container the beans of the running application context.
 */
@Component
public class SpringGetBeanUtil implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) {
        applicationContext = context;
    }

    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }
}
