package request;

/** Stand-in for Glide's Request: a load that a target carries. */
public interface Request {
}
