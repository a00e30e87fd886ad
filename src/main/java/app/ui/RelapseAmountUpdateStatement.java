package app.ui;

import z0.q_2;
import z0.u_2;

public final class RelapseAmountUpdateStatement extends u_2 {
  public RelapseAmountUpdateStatement(q_2 database) {
    super(database);
  }

  @Override
  public final String c() {
    // Only relapse_amount changes. Bind the value first, then the ID.
    return "UPDATE habits SET  relapse_amount = ? WHERE ID = ?";
  }
}
