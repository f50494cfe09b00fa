/*
 * Builds a new list of four channel instances on each getItems call, always in the same insertion
 * order.
 */
package newhome;

import com.baidu.helios.channels.csc.QuantumChannel;

import java.util.ArrayList;
import java.util.List;

public class ChannelProvider implements KeyedItemStore.ItemSource {
  @Override
  public List getItems() {
    List items = new ArrayList();
    items.add(new com.baidu.helios.channels.upc.a());
    items.add(new QuantumChannel());
    items.add(new ExtraChannel());
    items.add(new AuxChannel());
    return items;
  }
}
