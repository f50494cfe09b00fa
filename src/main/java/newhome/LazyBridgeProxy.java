/*
 * Forwards operations to a bridge object built lazily for the given process name. It falls back to
 * a LocalBridge when the bridge does not connect or a prepare through it fails. Both objects are
 * created on attachInfo.executor. Callers block on initFuture or connectFuture before using them,
 * and initLock and connectLock keep either task from being submitted twice. useBridge starts true,
 * and nothing here sets it back to true once it becomes false. From then on, calls take the local
 * path.
 */
package newhome;

import android.os.Bundle;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class LazyBridgeProxy extends AsyncOperation {
	public String processName;
	public volatile com.baidu.helios.bridge.multiprocess.g bridge;
	public volatile boolean bridgeInitialized;
	public Object initLock = new Object();
	public volatile boolean connected;
	public volatile boolean useBridge = true;
	public volatile Future initFuture;
	public volatile LocalBridge remote;
	public volatile boolean closed = false;
	public Object connectLock = new Object();
	public volatile Future connectFuture;
	
	public LazyBridgeProxy(String pname) {
        processName =pname;
    }

	@Override
	public void execute(String name, Bundle param, AsyncOperation.Callback2 callback) {
	    if(useBridge) {
	        awaitBridge();
	    	if(connected) {	    	
	    		bridge.a(name, param, callback);
	    		return;
	    	}
	    }
	    awaitRemote();
	    remote.execute(name, param, callback);
	}
	
	private void awaitRemote() {
		// Returns at once while the bridge path is still chosen, or once closed is set. The
		// connect task sets closed itself after it creates remote.
		if(useBridge || closed) {
			return;
		}
		synchronized(connectLock) {
			startRemoteConnect();
		}
		
		try {
			// Blocks until the connect task finishes; any exception from waiting is ignored.
			connectFuture.get();
		} catch (Exception e) {
			// do nothing
		}
	}
	
	private void startRemoteConnect() {
		if(closed) {
			return;
		}
		// The null check, made under connectLock by every caller, makes repeated calls submit the
		// connect task only once.
		if(connectFuture == null) {
			connectFuture = attachInfo.executor.submit(new Callable() {
				@Override
				public Object call() {
					// remote gets the same attachInfo and state as this proxy.
					remote = new LocalBridge();
					remote.setAttachInfo(attachInfo);
					remote.setState(state);
					closed = true;
					return true;
				}
			});
		}
	}
	
	@Override
	public void cancel() {

	    if(useBridge) {
	    	awaitBridge();	    	    
    		if(connected && bridge!=null) {
    			bridge.d();
                    return;
    		}
    		
	    }
	    
	    awaitRemote();
	    
	    // awaitRemote can return without a connect task having run, so remote may still be null
	    // here; cancel then does nothing.
	    if(remote!= null) {
	    	remote.cancel();
	    }
	}

	@Override
	public boolean isSupported(String name) {
	    if(useBridge) {
	        awaitBridge();
	    	if(connected) {
	    		return bridge.e(name);
	    	}
	    }
	    
	    awaitRemote();
	    
	    return remote.isSupported(name);
	}

	@Override
	public void onStateChanged(AsyncOperation.State2 state) {
	    // Starts whichever path is current without waiting for it to finish.
	    if(useBridge) {
	    	synchronized(initLock) {
	    		startBridgeInit();
	    	}    	
	    } else {
	    	synchronized(connectLock) {
	    		startRemoteConnect();
	    	}
	    }
	}

	@Override
	public Result2 prepare(String name, Bundle param) {
		if(useBridge) {
			awaitBridge();
			if(connected) {
				Result2 result = bridge.g(name, param);
				// A failed prepare through the bridge turns the bridge path off for all later
				// calls, and this call is retried locally.
				if(result.isSuccess()) {
					return result;
				}
				useBridge = false;
			}
		}
		
		awaitRemote();
		
		return remote.prepare(name, param);
	}

	public void useRemote() {
	    useBridge = false;
	    synchronized(connectLock) {
	    	startRemoteConnect();
	    }
	}

	public final void awaitBridge() {
		if(!useBridge) {
			return;
		}

		// bridgeInitialized is first read without the lock; startBridgeInit checks again under
		// initLock.
		if(!bridgeInitialized) {
			synchronized(initLock) {
				startBridgeInit();
			}
		}
		
		// An exception thrown inside the init task turns the bridge path off; interruptions and
		// other wait failures are ignored.
		try {
			this.initFuture.get();
		} catch (ExecutionException e) {
			useBridge = false;
		} catch (Exception e) {
			// do nothing
		}
	}

	public final void startBridgeInit() {
		// Once a task exists or the bridge is built, later calls do nothing.
		if(bridgeInitialized || this.initFuture != null) {
			return;
			}
		
		initFuture = attachInfo.executor.submit(new Callable() {
			@Override
			public Object call() {
				bridge = new com.baidu.helios.bridge.multiprocess.g(
						LazyBridgeProxy.this, processName);
				bridge.b(attachInfo);
				bridge.c(state);
				// This is set before o is called, so a later awaitBridge skips startBridgeInit and
				// only waits on the future.
				bridgeInitialized = true;
				boolean connected = bridge.o();
				if(connected) {
					LazyBridgeProxy.this.connected = true;
					return true;
				} 
				
				// When o returns false, the task itself switches to the local path and submits the
				// connect task, so later callers find connectFuture already set.
				LazyBridgeProxy.this.connected = false;
				useBridge = false;
				synchronized(connectLock) {
					startRemoteConnect();
				}
				return false;
			}
		});
	}
}
