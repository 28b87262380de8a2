package component;

public class MessageComponent {
}
