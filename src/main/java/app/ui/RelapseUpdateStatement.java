package app.ui;

import z0.q_2;
import z0.u_2;

public final class RelapseUpdateStatement extends u_2 {
  public RelapseUpdateStatement(q_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    // Only relapse changes. Bind the value first, then the ID.
    return "UPDATE habits SET  relapse = ? WHERE ID = ?";
  }
}
