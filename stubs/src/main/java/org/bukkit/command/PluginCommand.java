// Stand-in for the org.bukkit API (stubs/, see README): not the real one.
package org.bukkit.command;

/** A command that plugin.yml declares; usage ("/NAME" unless plugin.yml sets one) is sent when its executor returns false. */
public class PluginCommand extends Command {
    public final String usage;
    public CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name);
        this.usage = usage == null ? "/" + name : usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
