/*
 * Stateless singleton implementation of SuperDelegate in which each declared method calls the
 * interface's own default implementation with unchanged arguments. Its behavior therefore matches
 * those defaults exactly for messages, events, actions, commands, results, errors, reports, state
 * queries and the setters for listener, handler and observer. fetch and submit take a
 * Continuation, as compiled Kotlin suspend functions do, and pass it through as well. Because the
 * class has no fields, sharing INSTANCE carries no per-caller state, and calling attach, reset or
 * release on it changes nothing held here.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SuperDelegateHooks implements SuperDelegate {
   /**
    * Single shared instance; the class has no fields, so every caller sees the same behavior and
    * creating further instances gains nothing.
    */
   public static final SuperDelegateHooks INSTANCE = new SuperDelegateHooks();

   @Override
   public void handleMessage(String value) {
      SuperDelegate.super.handleMessage(value);
   }

   @Override
   public void handleEvent(String value) {
      SuperDelegate.super.handleEvent(value);
   }

   @Override
   public void logEvent(String first, String second, String third) {
      SuperDelegate.super.logEvent(first, second, third);
   }

   @Override
   public void attach(DelegateHost host, DelegateCallback callback) {
      // Host and callback go to the default attach unchanged; nothing is stored in this object, so
      // any retention happens in the interface default.
      SuperDelegate.super.attach(host, callback);
   }

   @Override
   public void reset() {
      SuperDelegate.super.reset();
   }

   @Override
   public boolean isCapabilitySupported(GenflowCapability capability) {
      // The answer for each capability is whatever the interface default returns; this class adds
      // no capability rules.
      return SuperDelegate.super.isCapabilitySupported(capability);
   }

   @Override
   public DelegateState primaryState() {
      return SuperDelegate.super.primaryState();
   }

   @Override
   public Object fetch(String value, Continuation continuation) {
      // The returned Object is whatever the default suspend implementation yields, either a result
      // or the coroutine suspension marker, passed back to the caller untouched.
      return SuperDelegate.super.fetch(value, continuation);
   }

   @Override
   public void sendMessage(String first, String second) {
      SuperDelegate.super.sendMessage(first, second);
   }

   @Override
   public void sendEvent(String first, String second) {
      SuperDelegate.super.sendEvent(first, second);
   }

   @Override
   public void sendAction(String first, String second) {
      SuperDelegate.super.sendAction(first, second);
   }

   @Override
   public void handleAction(String value) {
      SuperDelegate.super.handleAction(value);
   }

   @Override
   public void reportDetail(String first, String second, String third, String fourth) {
      SuperDelegate.super.reportDetail(first, second, third, fourth);
   }

   @Override
   public DelegateState secondaryState() {
      return SuperDelegate.super.secondaryState();
   }

   @Override
   public void sendResult(String first, String second) {
      SuperDelegate.super.sendResult(first, second);
   }

   @Override
   public void handleCommand(String value) {
      SuperDelegate.super.handleCommand(value);
   }

   @Override
   public void trackEvent(String first, String second, String third) {
      SuperDelegate.super.trackEvent(first, second, third);
   }

   @Override
   public void setListener(DelegateListener listener) {
      SuperDelegate.super.setListener(listener);
   }

   @Override
   public boolean canHandle(String value) {
      return SuperDelegate.super.canHandle(value);
   }

   @Override
   public String getIdentifier() {
      return SuperDelegate.super.getIdentifier();
   }

   @Override
   public Object submit(String first, String second, Continuation continuation) {
      // Same pass-through as fetch, with both strings and the Continuation forwarded unchanged.
      return SuperDelegate.super.submit(first, second, continuation);
   }

   @Override
   public void handleResult(String value) {
      SuperDelegate.super.handleResult(value);
   }

   @Override
   public DelegateQueryResult query(Set keys, String value) {
      // The key set and value reach the default query unchanged, and its result object is returned
      // as is.
      return SuperDelegate.super.query(keys, value);
   }

   @Override
   public void notifyStatus(String first, String second, String third, boolean flag) {
      SuperDelegate.super.notifyStatus(first, second, third, flag);
   }

   @Override
   public void release() {
      // Release performs only the default behavior; there is no state here to clear.
      SuperDelegate.super.release();
   }

   @Override
   public void handleError(String value) {
      SuperDelegate.super.handleError(value);
   }

   @Override
   public void reportEvent(String first, String second, String third) {
      SuperDelegate.super.reportEvent(first, second, third);
   }

   @Override
   public void setHandler(DelegateHandler handler) {
      SuperDelegate.super.setHandler(handler);
   }

   @Override
   public void setObserver(DelegateObserver observer) {
      SuperDelegate.super.setObserver(observer);
   }
}
