package component;

public class TopBarComponent {
}
