package videocapture;

public class HttpClient {
}
