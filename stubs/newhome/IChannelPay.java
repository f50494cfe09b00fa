// Stand-in for the Baidu LBS pay SDK's pay channel type (no registry serves the SDK).
package newhome;

public interface IChannelPay {
}
