/*
 * Runs an operation on an order under a distributed lock inside one transaction, then logs the
 * outcome. The target is loaded and pre-checked first. Only a 200 status leads on to Lock.myLock,
 * which reloads the target and runs the operation. A null or non-200 result marks the transaction
 * rollback-only and is turned into a failure log entry, whose text replaces the returned message.
 */
package cc.mirifen.sys.util.lock;

import cc.mirifen.framework.common.utils.serviceresult.LogUtil;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.sys.entity.log.MyLogEntity;
import cc.mirifen.sys.util.lock.reids.Lock;
import cc.mirifen.sys.util.lock.reids.Opertion;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class MyLockDomain {

	Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private LogUtil logUtil;
	@Resource
	private Lock lock;

	/**
	 * Callers implement this; find is called twice, once before locking and once inside the lock.
	 */
	public interface LockOpertion<T> {
		T find(String orderNo);

		String getKey(T t);// 用于分布式锁的key

		BaseJsonVo<T> checkBefore(T t);

		BaseJsonVo<T> opertion(T t);

	}

	@Transactional(rollbackFor = Exception.class)
	public <T> BaseJsonVo<T> opertion(String orderNo, String module, String function, String operation,LockOpertion<T> lockOpertion) {
		T t = lockOpertion.find(orderNo);
		BaseJsonVo<T> baseJsonVo = lockOpertion.checkBefore(t);
		// On any other status the check result is kept and goes straight to rollback and logging.
		if (baseJsonVo.getStatus() == 200) {
			baseJsonVo = lock.myLock(lockOpertion.getKey(t), new Opertion<BaseJsonVo<T>>() {

				@Override
				public BaseJsonVo<T> runMethod() throws Exception {
					// Reloads inside the lock so the operation works on state read while the lock
					// is held, not the copy used for checkBefore.
					T find = lockOpertion.find(orderNo);
					return lockOpertion.opertion(find);
				}
			});
		}
		MyLogEntity mylog = new MyLogEntity();
		mylog.setModule(module);
		mylog.setFunction(function);
		mylog.setOperation(operation);
		// orderNo must be non-null. The log code is orderNo alone when it equals the key; for
		// example, order "A1" with key "K9" gives "A1-K9".
		if (orderNo.equals(lockOpertion.getKey(t))) {
			mylog.setCode(orderNo);
		}else {
			mylog.setCode(orderNo+"-"+lockOpertion.getKey(t));
		}
		mylog.setDescription("操作成功");
		// A null result from myLock is treated as the lock not being obtained or the locked call
		// failing, and becomes a 500 result.
		if (null == baseJsonVo || baseJsonVo.getStatus() != 200) {
			// Needs the active transaction from @Transactional; the method returns normally
			// instead of throwing, so without this the work would commit.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();// 手动处理事务回滚
			if (null == baseJsonVo) {
				baseJsonVo = new BaseJsonVo<T>(500, "未获得锁或锁内执行失败");
			}
			mylog.setDescription("操作失败:"+baseJsonVo.getMessage());
		}
		// 记录日志
		logger.info(logUtil.getQueryMarker(), logUtil.getColumn4(), logUtil.setLoggerContent(mylog.toString()));
		baseJsonVo.setMessage(mylog.toString());
		return baseJsonVo;
	}

}
