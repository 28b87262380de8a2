package values;

public class Value {
}
