/*
 * Builds the quiz database asset by running a SQL script through SQLite over JDBC, then draws a
 * fixed set of traffic-sign pictures with Java2D as PNG files. main compares timestamps first and
 * rebuilds both only when the script is newer than the database or no database exists. pictures
 * hands each sign's drawing to save, which owns the canvas, while octagon and triangle supply
 * outlines.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Builds the question bank asset from its SQL source, plus the sign pictures its questions show:
 *
 *   java -cp sqlite-jdbc.jar tools/QuestionDb.java src/main/sql/question_bank.sql ASSETS_DIR
 *
 * writes ASSETS_DIR/database/qustion_bank.db and ASSETS_DIR/question/*.png (skipped when newer than
 * the SQL file).
 */
public class QuestionDb {
  public static void main(String[] args) throws Exception {
    Path sql = Path.of(args[0]), assets = Path.of(args[1]);
    Path db = assets.resolve("database/qustion_bank.db");
    // Skips only when the database is strictly newer; equal times rebuild, and the pictures are
    // skipped together with it.
    if (Files.exists(db) && Files.getLastModifiedTime(db).compareTo(Files.getLastModifiedTime(sql)) > 0) return;
    Files.createDirectories(db.getParent());
    // Deleted so the script always starts on an empty database rather than adding to old rows.
    Files.deleteIfExists(db);
    // Only lines starting with -- are dropped; a comment after code on the same line stays.
    String script = Files.readAllLines(sql).stream().filter(l -> !l.startsWith("--")).collect(Collectors.joining("\n"));
    try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db); Statement st = c.createStatement()) {
      // Statements are split at a semicolon followed by optional whitespace and a newline, and
      // each runs on its own.
      for (String s : script.split(";\\s*\n")) if (!s.isBlank()) st.executeUpdate(s);
    }
    // Pictures are redrawn on every rebuild, overwriting earlier files.
    pictures(assets.resolve("question"));
    System.out.println("[QuestionDb] " + db);
  }

  static void pictures(Path dir) throws Exception {
    Files.createDirectories(dir);
    Color red = new Color(0xD6, 0x1F, 0x26), blue = new Color(0x1E, 0x5A, 0xB4), yellow = new Color(0xF5, 0xC2, 0x00);
    save(dir, "stop", g -> {
      // Filled octagon of radius 96, then a white 6-pixel outline at radius 84 just inside its
      // edge.
      g.setColor(red); g.fill(octagon(100, 96));
      g.setColor(Color.WHITE); g.setStroke(new BasicStroke(6)); g.draw(octagon(100, 84));
    });
    save(dir, "no_parking", g -> {
      g.setColor(blue); g.fillOval(8, 8, 184, 184);
      g.setColor(red); g.setStroke(new BasicStroke(18)); g.drawOval(17, 17, 166, 166);
      g.setStroke(new BasicStroke(14)); g.drawLine(45, 45, 155, 155); g.drawLine(155, 45, 45, 155);
    });
    save(dir, "no_passing", g -> {
      g.setColor(Color.WHITE); g.fillOval(8, 8, 184, 184);
      g.setColor(red); g.setStroke(new BasicStroke(22)); g.drawOval(19, 19, 162, 162);
    });
    save(dir, "no_entry", g -> {
      g.setColor(red); g.fillOval(8, 8, 184, 184);
      g.setColor(Color.WHITE); g.fillRect(35, 85, 130, 30);
    });
    save(dir, "danger", g -> {
      g.setColor(yellow); g.fill(triangle(100, 92));
      g.setColor(Color.BLACK); g.setStroke(new BasicStroke(10)); g.draw(triangle(100, 86));
      g.fillRect(92, 70, 16, 60); g.fillOval(91, 140, 18, 18);
    });
    save(dir, "straight", g -> {
      g.setColor(blue); g.fillOval(8, 8, 184, 184);
      g.setColor(Color.WHITE); g.fillRect(88, 80, 24, 80);
      g.fillPolygon(new int[] {100, 60, 140}, new int[] {35, 85, 85}, 3);
    });
    save(dir, "warning_triangle", g -> {
      g.setColor(new Color(0x70, 0x70, 0x70)); g.fillRect(0, 0, 200, 200);
      g.setColor(red); g.setStroke(new BasicStroke(18)); g.draw(triangle(100, 80));
    });
  }

  interface Painter { void paint(Graphics2D g); }

  /**
   * Each picture is a 200 by 200 ARGB canvas with a transparent background, antialiased, written
   * as NAME.png and replacing any file of that name.
   */
  static void save(Path dir, String name, Painter painter) throws Exception {
    BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    painter.paint(g);
    g.dispose();
    ImageIO.write(image, "png", dir.resolve(name + ".png").toFile());
  }

  /**
   * Eight vertices on a circle of radius r around (c, c), starting at π/8 so edges lie flat at top
   * and bottom; octagon(100, 96) begins at (189, 137).
   */
  static Polygon octagon(int c, int r) {
    Polygon p = new Polygon();
    for (int i = 0; i < 8; i++) {
      double a = Math.PI / 8 + i * Math.PI / 4;
      p.addPoint((int) Math.round(c + r * Math.cos(a)), (int) Math.round(c + r * Math.sin(a)));
    }
    return p;
  }

  /**
   * Apex points up and the centre is moved 20 pixels down; triangle(100, 92) gives (100, 28),
   * (180, 166) and (20, 166).
   */
  static Polygon triangle(int c, int r) {
    Polygon p = new Polygon();
    for (int i = 0; i < 3; i++) {
      double a = -Math.PI / 2 + i * 2 * Math.PI / 3;
      p.addPoint((int) Math.round(c + r * Math.cos(a)), (int) Math.round(c + 20 + r * Math.sin(a)));
    }
    return p;
  }
}
