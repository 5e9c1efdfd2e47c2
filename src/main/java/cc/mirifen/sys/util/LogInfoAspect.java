package cc.mirifen.sys.util;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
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
        // Any value other than "Yes" skips proceed, so the info call is silently dropped; a null
        // value still lets logging through.
        if(null == this.ifOutLogInfo || this.ifOutLogInfo.equals("Yes")) {
            Object[] args = joinPoint.getArgs();
            if(null != args && args.length > 0) {
                // 将每个参数转换为JSON字符串后再输出
                Object[] args_ = new Object[args.length];
                for(int i=0; i<args.length; i++) {
                    // Every argument is serialized, including the message pattern, so a String
                    // argument reaches the logger wrapped in JSON quotes.
                    args_[i] = JSONObject.toJSONString(args[i]);
                }
                joinPoint.proceed(args_);
            }else {
                joinPoint.proceed(args);
            }
        }
    }

}
