/*
 * Intercepts every logback Logger.info call and, when the ifOutLogInfo property is null or "Yes",
 * turns each parameter into a fastjson string before the call goes on. For any other value the
 * advice never proceeds, so no info message is written.
 */
package cc.mirifen.sys.util;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class LogInfoAspect {

    @Value("${ifOutLogInfo}")
    private String ifOutLogInfo;

    /**
     * 统一拦截INFO方法的日志打印
     */
    @Pointcut("execution(* ch.qos.logback.classic.Logger.info(..))")
    public void infoLogPointcut() {
    }

    @Around("infoLogPointcut()")
    public void doAround(ProceedingJoinPoint joinPoint) throws Throwable {
        // The comparison is case-sensitive, so "yes" silences info logging just as "No" does.
        if(null == this.ifOutLogInfo || this.ifOutLogInfo.equals("Yes")) {
            Object[] args = joinPoint.getArgs();
            if(null != args && args.length > 0) {
                // 将每个参数转换为JSON字符串后再输出
                Object[] args_ = new Object[args.length];
                // These are the declared types of the chosen info overload, so they line up with
                // args by index.
                Class<?>[] types = ((MethodSignature) joinPoint.getSignature()).getParameterTypes();
                for(int i=0; i<args.length; i++) {
                    // Only the parameters are serialized, each element of a varargs array on its
                    // own; the message, a Marker or a Throwable is passed on as it is.
                    if(types[i] == Object[].class && null != args[i]) {
                        // The clone keeps the caller's varargs array unchanged.
                        Object[] params = ((Object[]) args[i]).clone();
                        for(int j=0; j<params.length; j++) {
                            params[j] = JSONObject.toJSONString(params[j]);
                        }
                        args_[i] = params;
                    }else if(types[i] == Object.class) {
                        // For info("id={}", user), user becomes its JSON text before the
                        // placeholder is filled.
                        args_[i] = JSONObject.toJSONString(args[i]);
                    }else {
                        args_[i] = args[i];
                    }
                }
                joinPoint.proceed(args_);
            }else {
                // Calls with no arguments are passed on unchanged.
                joinPoint.proceed(args);
            }
        }
    }

}
