// Stand-in for the target description a char strategy's applyTarget receives (renamed package info).
package info;

public class AppInfo {
}
