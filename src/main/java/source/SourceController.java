package source;

public class SourceController {
}
