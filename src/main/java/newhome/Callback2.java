package newhome;

public interface Callback2 {
   /**
    * Receives a KoinScope each time the event fires.
    */
   void onEvent(KoinScope scope);
}
