package codec;

public class CountdownGate {
}
