// The stand-in's one example: boots the host, runs each line of standard input as the player's command while
// the server ticks 20 times a second, prints chat as it comes, and at the end the player's dimension and position
// and what the last frame drew.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.client.player.LocalPlayer;

public final class Main {
	private static final String END = "\u0000end";

	public static void main(String[] args) throws Exception {
		Host host = Host.boot();
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add(END);
		});
		reader.setDaemon(true);
		reader.start();
		long next = System.nanoTime();
		while (true) {
			String line = lines.poll();
			if (line != null && line.equals(END))
				break;
			if (line != null && !line.isBlank()) {
				System.out.println("> " + line);
				host.command(line.trim());
			}
			host.tick(1);
			next += 50_000_000L;
			long wait = next - System.nanoTime();
			if (wait > 0)
				Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
		}
		LocalPlayer player = host.player();
		System.out.printf("Dimension: %s%nPosition: %.2f %.2f %.2f%n", player.f_19853_.m_46472_().m_135782_(), player.m_20185_(), player.m_20186_(), player.m_20189_());
		System.out.println("Last frame:");
		host.frame().forEach(drawn -> System.out.println("  " + drawn));
	}
}
